{
  "top": [
    {"url": "images/mountain.png", "name": "Mountain", "image": "com.example.mountain"},
    {"url": "images/river.png", "name": "River", "image": "com.example.river"}
  ],
  "gif": [
    {"url": "images/flame.png", "name": "Flame", "image": "com.example.flame"},
    {"url": "images/wave.png", "name": "Wave", "image": "com.example.wave"}
  ],
  "photo": [
    {"url": "images/forest.png", "name": "Forest", "image": "com.example.forest"},
    {"url": "images/desert.png", "name": "Desert", "image": "com.example.desert"}
  ]
}
